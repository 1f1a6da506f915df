// Stand-in for the TargetInstructions library's Target (not served): one instruction about a view.
package co.kyash.targetinstructions.targets;

public abstract class Target {
    final String title;
    final String description;
    final OnStateChangedListener listener;

    Target(String title, String description, OnStateChangedListener listener) {
        this.title = title;
        this.description = description;
        this.listener = listener;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    /** Called once the instruction has been dismissed. */
    public void closed() {
        if (listener != null) listener.onClosed();
    }

    public interface OnStateChangedListener {
        void onClosed();
    }
}
