package app.state;

/**
 * How often a standing order repeats: every {@code count} units of the period type
 * ({@code RepeatTypePeriod.getType()}: 0 days, 1 weeks, 2 months, 3 years, 4 the last day of the
 * month).
 */
public final class ScheduleSpec {
    public final int count;
    public final int period;

    public ScheduleSpec(int count, int period) {
        this.count = count;
        this.period = period;
    }
}
