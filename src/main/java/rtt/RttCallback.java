package rtt;

/**
 * Four no-argument lifecycle hooks: start, stop, pause and resume.
 */
public interface RttCallback {
    public void start();
    public void stop();
    public void pause();
    public void resume();
}
