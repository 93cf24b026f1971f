package unnamed;

/** Stand-in for a state owner whose state is read as it is now. */
public class BasicStateOwner extends StateOwner {
    public StateValue current() {
        return (StateValue) state;
    }
}
