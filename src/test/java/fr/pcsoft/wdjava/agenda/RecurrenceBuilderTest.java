package fr.pcsoft.wdjava.agenda;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

/** The recurrence builder of the calendar codec: each helper fills its own part of the rule. */
public class RecurrenceBuilderTest
{
	@Test
	public void chaqueAjoutRemplitSaPropreListe()
	{
		RecurrenceBuilder rb = new RecurrenceBuilder().addHours(8, 12).addMinutes(0, 30).addYearDays(100)
			.addSeconds(15).addMonthDays(1, 31) ;
		assertEquals(List.of(8, 12), rb.hours) ;
		assertEquals(List.of(0, 30), rb.minutes) ;
		assertEquals(List.of(100), rb.yearDays) ;
		assertEquals(List.of(15), rb.seconds) ;
		assertEquals(List.of(1, 31), rb.monthDays) ;
	}
}
