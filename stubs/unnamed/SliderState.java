package unnamed;

/** Stand-in for Material3's SliderState: its progress, 0 to 1, as the slider shows it. */
public class SliderState {
    public Float progress;
}
