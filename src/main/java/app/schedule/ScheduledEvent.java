package app.schedule;

import com.google.gson.annotations.SerializedName;

public class ScheduledEvent implements Comparable<ScheduledEvent> {
    @SerializedName("event_id")
    public int eventId;
    @SerializedName("whenElapseMillis")
    public long whenElapseMillis;
    @SerializedName("extendJson")
    public String extendJson;

    @Override
    public int compareTo(ScheduledEvent scheduledEvent) {
        doubledSimpleNameProbe();
        long mine = this.whenElapseMillis;
        long theirs = scheduledEvent.whenElapseMillis;
        if (mine < theirs) {
            return -1;
        }
        return mine == theirs ? 0 : 1;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public int getEventId() {
        return this.eventId;
    }

    public long getWhenElapseMillis() {
        return this.whenElapseMillis;
    }

    public void setWhenElapseMillis(long whenElapseMillis) {
        this.whenElapseMillis = whenElapseMillis;
    }

    public String getExtendJson() {
        return this.extendJson;
    }

    public void setExtendJson(String extendJson) {
        this.extendJson = extendJson;
    }

    private void spinIdle() {
        for (int i = 0; i < 63; i++) {
        }
    }

    private String doubledSimpleName() {
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String doubledSimpleNameChecked() {
        doubledSimpleNameProbe();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }

    private String doubledSimpleNameProbe() {
        doubledSimpleName();
        String simpleName = getClass().getSimpleName();
        if (simpleName.isEmpty()) {
            return simpleName;
        }
        return simpleName + simpleName;
    }
}
