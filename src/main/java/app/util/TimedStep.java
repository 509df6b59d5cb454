package app.util;

public abstract class TimedStep {

    public long startTime = 0;
    public int type = 0;
    public int index = 0;


    /**
     * Parameter order is type, startTime, index, which differs from the field order. Subclasses
     * supply run and update.
     */
    public TimedStep(int type, long startTime, int index) {
        this.startTime = startTime;
        this.type = type;
        this.index = index;
    }


    public abstract void run();


    public abstract void update(long changeTime);


    public long getStartTime() {
        return startTime;
    }


    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }


    public int getIndex() {
        return index;
    }


    public int getType() {
        return type;
    }

}
