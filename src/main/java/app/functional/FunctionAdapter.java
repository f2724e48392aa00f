/*
 * Adapts a Kotlin Function1 to Guava's Function, and apply casts the result to Integer, so any
 * other result type throws ClassCastException.
 */
package app.functional;

import com.google.common.base.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function
{
  public final Function1 mapper;
  
  public FunctionAdapter(Function1 mapper)
  {
	  this.mapper = mapper;
  }
  
  @Override
public Object apply(Object object) {
	  return (Integer) this.mapper.invoke(object);
  }
}
