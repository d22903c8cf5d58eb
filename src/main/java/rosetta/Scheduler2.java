package rosetta;

public interface Scheduler2 {

    void execute(Runnable command);

    void start();

    void stop();
}
