/*
 * Mutable holder for one item's subtitle, description, title, code and amount. Every field starts
 * null and each setter stores its argument as given, with no checks, so every getter may return
 * null. Amount is a boxed Double, so reading it as a primitive needs a null check first.
 */
package analytics.events;

public final class Item {

    private String subtitle;

    private String description;

    private String title;

    private String code;

    private Double amount;

    public final String getSubtitle() {
        return this.subtitle;
    }


    public final String getDescription() {
        return this.description;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getCode() {
        return this.code;
    }


    public final Double getAmount() {
        return this.amount;
    }

    public final void setSubtitle(String string) {
        this.subtitle = string;
    }

    public final void setDescription(String string) {
        this.description = string;
    }

    public final void setTitle(String string) {
        this.title = string;
    }

    public final void setCode(String string) {
        this.code = string;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }
}
