package app.callbacks

import app.observer2.ParentListener
import app.home.HomeSwimlaneSegmentModule

interface OrderCallback : ParentListener {
        fun onUpdate(segment: HomeSwimlaneSegmentModule)
}
