package fr.pcsoft.wdjava.agenda;

/**
 * The frequency of a recurrence rule.
 */
enum Frequency {
    SECONDLY, MINUTELY, HOURLY, DAILY, WEEKLY, MONTHLY, YEARLY
}
