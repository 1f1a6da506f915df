// Stand-in for the TargetInstructions library (not served): instead of a spotlight overlay, each
// instruction is a plain dialog with its title and description, shown one after another; closing
// one tells its listener and shows the next.
package co.kyash.targetinstructions;

import android.app.Activity;
import android.app.AlertDialog;

import co.kyash.targetinstructions.targets.Target;

import java.util.ArrayList;
import java.util.List;

public class TargetInstructions {
    private final Activity activity;
    private final List<Target> targets = new ArrayList<>();

    private TargetInstructions(Activity activity) {
        this.activity = activity;
    }

    public static TargetInstructions with(Activity activity) {
        return new TargetInstructions(activity);
    }

    public TargetInstructions setTargets(List<? extends Target> targets) {
        this.targets.clear();
        this.targets.addAll(targets);
        return this;
    }

    public void start() {
        show(0);
    }

    private void show(int index) {
        if (index >= targets.size() || activity.isFinishing()) return;
        Target target = targets.get(index);
        new AlertDialog.Builder(activity)
                .setTitle(target.getTitle())
                .setMessage(target.getDescription())
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    target.closed();
                    show(index + 1);
                })
                .show();
    }
}
