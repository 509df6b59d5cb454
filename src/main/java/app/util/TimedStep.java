package app.util;

public abstract class TimedStep {

    public long startTime = 0;
    public int type = 0;
    public int interval = 0;


    /**
     * Parameter order is type, startTime, interval, which differs from the field order. Subclasses
     * supply run and update.
     */
    public TimedStep(int type, long startTime, int interval) {
        this.startTime = startTime;
        this.type = type;
        this.interval = interval;
    }


    public abstract void run();


    public abstract void update(long changeTime);


    public long getStartTime() {
        return startTime;
    }


    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public int getInterval() {
        return interval;
    }


    public int getType() {
        return type;
    }

}
