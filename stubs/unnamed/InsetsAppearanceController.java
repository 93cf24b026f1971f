package unnamed;

/** Stand-in for androidx core's WindowInsetsControllerCompat: light or dark bar content. */
public abstract class InsetsAppearanceController {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);
}
