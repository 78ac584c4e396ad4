/*
 * On a click, turns off the given button's clickability and then sends the shared ButtonClick
 * event to the presenter. A null button skips only the first step.
 */
package app.bitmaps.dialogs;

import android.view.View;

import com.stripe.android.stripe3ds2.views.ThreeDS2Button;

import challenge.flow.ChallengeEvent;

public final class ButtonClickListener implements View.OnClickListener {

    public final ChallengePresenter presenter;
    public final ThreeDS2Button button;

    public ButtonClickListener(ChallengePresenter presenter, ThreeDS2Button button) {
        this.presenter = presenter;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        // Block repeated clicks while the event is handled
        if (button != null) {
            // Nothing in this listener makes the button clickable again, so later clicks stay
            // blocked until other code re-enables it.
            button.setClickable(false);
        }
        presenter.handleEvent(ChallengeEvent.ButtonClick.INSTANCE);
    }
}
