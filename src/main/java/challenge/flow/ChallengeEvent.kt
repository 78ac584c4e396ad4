/*
 * Click listeners pass these singleton events to a presenter's handleEvent.
 */
package challenge.flow

/**
 * What the user did on the challenge screen.
 */
sealed class ChallengeEvent {
    object SubmitAction : ChallengeEvent()

    object ButtonClick : ChallengeEvent()
}
