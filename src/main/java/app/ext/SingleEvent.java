package app.ext;

import java.util.ArrayList;

/**
 * Content is delivered once overall, and separately once per id.
 */
public final class SingleEvent<T> {
    private final T content;
    private boolean handled;

    public SingleEvent(T contentVal) {
        this.content = contentVal;
        handledIds = new ArrayList<Integer>();
    }

    private ArrayList handledIds;

    /**
     * Only the first call gets the content. Later calls get null.
     */
    public final T getContentIfNotHandled() {
        if (this.handled) {
            return null;
        } else {
            this.handled = true;
            return this.content;
        }
    }

    /**
     * Ids are tracked apart from the handled flag, so this neither reads nor sets it.
     */
    public final T getContentIfNotHandledFor(int id) {
        if (handledIds.contains(id)) {
            return null; // This id has already been handled
        } else {
            handledIds.add(id); // Add the id to the list of handled ids
            return this.content; // Return the content
        }
    }

    public final boolean hasBeenHandled() {
        return this.handled;
    }

    /**
     * Returns the content whatever its handled state.
     */
    public final T peekContent() {
        return this.content;
    }

}
