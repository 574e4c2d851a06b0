package com.brameza.onecleaner.db;

/**
 * A RecordItem with the timestamp and type of its row in the recent table.
 */
public class RecentRecord extends RecordItem {

    private static final long serialVersionUID = 1L;

    public long timestamp;
    public int type;

    public long getTimestamp() {
        return timestamp;
    }
}
