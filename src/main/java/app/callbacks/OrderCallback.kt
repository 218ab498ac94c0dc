package app.callbacks

import app.observer2.ParentListener
import app.home2.HomeSwimlaneSegmentModule

interface OrderCallback : ParentListener {
        fun onUpdate(segment: HomeSwimlaneSegmentModule)
}
