// Stand-in for the billing helper's purchase: the SKU that was bought.
package com.EllaRel.truegamerfree.util;

public class Purchase {

    private final String sku;

    public Purchase(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
