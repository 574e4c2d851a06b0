package app.billing;

/**
 * The product's price as the store gives it; there is no instance while the store gives none.
 */
public class PriceManager {
    public static PriceManager instance;

    public final String price;

    public PriceManager(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
