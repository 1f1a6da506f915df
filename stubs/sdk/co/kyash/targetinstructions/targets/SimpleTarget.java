// Stand-in for the TargetInstructions library's SimpleTarget (not served): a titled instruction
// about one view. There is no spotlight, so the view and the highlight radius are not used.
package co.kyash.targetinstructions.targets;

import android.content.Context;
import android.view.View;

public class SimpleTarget extends Target {
    private SimpleTarget(Builder builder) {
        super(builder.title, builder.description, builder.listener);
    }

    public static class Builder {
        private String title;
        private String description;
        private OnStateChangedListener listener;

        public Builder(Context context) {
        }

        public Builder setTarget(View view) {
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setHighlightRadius(float radius) {
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setListener(OnStateChangedListener listener) {
            this.listener = listener;
            return this;
        }

        public SimpleTarget build() {
            return new SimpleTarget(this);
        }
    }
}
