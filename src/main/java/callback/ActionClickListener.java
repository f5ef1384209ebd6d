package callback;

import android.view.View;

/**
 * A view click listener that a binding creates once per clickable view. It remembers a source id
 * and hands each click, with that id, to the binding's ClickHandler, which routes it to the
 * handler or view model that is set when the click happens.
 */
public final class ActionClickListener implements View.OnClickListener {

    /** Receives the clicks of every ActionClickListener created with it, keyed by source id. */
    public interface ClickHandler {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    private final ClickHandler handler;
    private final int sourceId;

    public ActionClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler._internalCallbackOnClick(sourceId, view);
    }
}
