/*
 * Adds play and pause commands to the ActionScheduler contract.
 */
package rosetta;

public interface PlaybackControl2 extends ActionScheduler {

    public void play();

    public void pause();
}
