package brazeevent

import events.BrazeEventInterface

/** Takes [BrazeEvent]s and sends them to Braze. */
interface BrazeEventHandler : BrazeEventInterface
