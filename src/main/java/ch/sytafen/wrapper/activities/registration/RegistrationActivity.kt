package ch.sytafen.wrapper.activities.registration

/**
 * Where a user without a token starts.
 */
class RegistrationActivity : BaseRegistrationActivity()
