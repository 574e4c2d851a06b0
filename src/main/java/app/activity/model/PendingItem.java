package app.activity.model;

/**
 * A side-menu row: its label and its icon's drawable id, both mutable after construction.
 */
public class PendingItem {

  public String label;
  public int iconId;

  public PendingItem(final String label, final int iconId) {
    this.label = label;
    this.iconId = iconId;
  }

}
