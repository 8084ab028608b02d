package app.model;

/** One ad served for a slot. */
public class AdItem {
    private final String slotId;
    private final String title;

    public AdItem(String slotId, String title) {
        this.slotId = slotId;
        // Both values are fixed at creation; nothing changes them afterwards.
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
