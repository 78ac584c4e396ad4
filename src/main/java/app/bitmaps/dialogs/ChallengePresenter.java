/*
 * The two calls the click listeners forward to: one for events, one for cancelling.
 */
package app.bitmaps.dialogs;

import challenge.flow.ChallengeEvent;

/**
 * Runs the challenge screen; the library's caller hands one in to the click listeners.
 */
public interface ChallengePresenter {
    void handleEvent(ChallengeEvent event);

    void cancel();
}
