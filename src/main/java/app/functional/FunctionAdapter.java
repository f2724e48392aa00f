package app.functional;

import lambda.UnaryFunction;

import transform.Transformer;

public final class FunctionAdapter implements Transformer
{
  public final UnaryFunction mapper;
  
  public FunctionAdapter(UnaryFunction mapper)
  {
	  this.mapper = mapper;
  }
  
  @Override
public Object apply(Object object) {
	  // Throws ClassCastException unless the mapper returns an Integer or null.
	  return (Integer) this.mapper.invoke(object);
  }
}
