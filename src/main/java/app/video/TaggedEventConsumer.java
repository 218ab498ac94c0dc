package app.video;

import g71.a_2;

import tagging.TaggedEvent;

class TaggedEventConsumer implements a_2 {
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

    /**
     * Forwards only payloads whose tag matches, ignoring case; a null event tag never matches.
     */
    public void handleTaggedEvent(TaggedEvent taggedEvent) {
        if (tag.equalsIgnoreCase(taggedEvent.getTag())) {
            target.handleEvent(taggedEvent.getPayload());
        }
    }
}
