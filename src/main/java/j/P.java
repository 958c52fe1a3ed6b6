/*
 * Abstract IntToDoubleFunction carrying the O that O.b pulls out.
 */
package j$.wrappers;

import java.util.function.IntToDoubleFunction;

public abstract class P implements IntToDoubleFunction {

    O a;
}
