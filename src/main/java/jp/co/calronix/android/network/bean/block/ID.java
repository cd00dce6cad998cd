/*
 * Serializable holder for the parts of one identifier: long values named timestamp, timeSecond and
 * time, machine and process identifiers, a counter and a date string. Each part is set and read on
 * its own. Nothing here combines them into one key or checks that the time values and the date
 * agree.
 */
package jp.co.calronix.android.network.bean.block;

import java.io.Serializable;

/**
 * Data class of ID
 */
public class ID implements Serializable {
    private long timestamp;
    private long timeSecond;
    private long time;
    private long machineIdentifier;
    private long processIdentifier;
    private String date;
    /**
     * counter is an int while the other numeric parts are long, so it holds values only up to
     * 2,147,483,647.
     */
    private int counter;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimeSecond(long timeSecond) {
        this.timeSecond = timeSecond;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setMachineIdentifier(long machineIdentifier) {
        this.machineIdentifier = machineIdentifier;
    }

    public void setProcessIdentifier(long processIdentifier) {
        this.processIdentifier = processIdentifier;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getTimeSecond() {
        return timeSecond;
    }

    public long getTime() {
        return time;
    }

    public long getMachineIdentifier() {
        return machineIdentifier;
    }

    public long getProcessIdentifier() {
        return processIdentifier;
    }

    public String getDate() {
        return date;
    }

    public int getCounter() {
        return counter;
    }
}
