/*
 * Each invoke sends SelfieIntroEvent.ContinueEvent to the callback given at construction; the
 * class keeps no other state.
 */
package com.welrora.orca.internal

/**
 * Holds onEventSent, so a remembered instance stays valid until that callback changes.
 */
internal class ContinueEventAction(private val onEventSent: (SelfieIntroEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        sendEvent()
    }
    private fun sendEvent() = onEventSent(SelfieIntroEvent.ContinueEvent)

}
