package app.time;

public class WallClock implements Clock {

    @Override
    public long now() {
        // Epoch milliseconds. This can jump when the device time is changed.
        return System.currentTimeMillis();
    }
}
