/*
 * Consumer that forwards a TaggedEvent's payload to a RecordingTarget only when the event's tag
 * matches the stored tag, ignoring case.
 */
package app.video;

import io.reactivex.functions.Consumer;

import tagging.TaggedEvent;

class TaggedEventConsumer implements Consumer {
    final String tag;

    final RecordingTarget target;

    TaggedEventConsumer(RecordingTarget target, String tag) {
        this.target = target;
        this.tag = tag;
    }

    @Override
    public void accept(Object event) {
        handleTaggedEvent((TaggedEvent) event);
    }

    public void handleTaggedEvent(TaggedEvent taggedEvent) {
        // A null event tag makes equalsIgnoreCase return false, so such events are dropped.
        if (tag.equalsIgnoreCase(taggedEvent.getTag())) {
            target.handleEvent(taggedEvent.getPayload());
        }
    }
}
