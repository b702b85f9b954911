// Stand-in for the in-app billing library's purchase details.
package c.b.a.a.a;

public class l {

    private final String sku;

    public l(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
