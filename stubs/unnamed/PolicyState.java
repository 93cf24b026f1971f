package unnamed;

/** Stand-in for a transition's seek state: the state it seeks from, its start time and fraction. */
public class PolicyState {
    public Object state;
    public long startTime;
    public float fraction;

    public void set(Object state) {
        this.state = state;
    }

    public void reset(long startTime) {
        this.startTime = startTime;
        this.fraction = 0f;
    }

    public void update(float fraction) {
        this.fraction = fraction;
    }
}
