package application;

/**
 * The signed-in user's unread alerts count, as the home last heard of it.
 */
public class DataService {
    private int counter;

    public synchronized void setCounter(int counter) {
        this.counter = counter;
    }

    public synchronized int getCounter() {
        return counter;
    }
}
