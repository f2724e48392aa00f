package fr.lordatix.core.json;

import java.lang.reflect.Type;
import java.util.Date;

import q6.k_2;
import q6.n_2;
import q6.o_2;
import q6.p_2;

public enum DateSerializer implements p_2<Date> {
	INSTANCE;

	@Override
	public k_2 serialize(Date date, Type type, o_2 jsonSerializationContext) {
		// Null dates stay null; others are written as epoch milliseconds with no zone part.
		return date == null ? null : new n_2(date.getTime());
	}
}
