// Stand-in for the WinDev runtime's annotations.ClassRef, which cannot be had: names the API class of a control.
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ClassRef
{
	Class<?> classRef();
}
