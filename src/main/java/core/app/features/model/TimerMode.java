package core.app.features.model;

/** Whether the orders list shows a countdown to each processing order's delivery. */
public enum TimerMode {
    SHOW_TIMER,
    HIDE_TIMER
}
