package overlay;

public class ControlPanel {
}
