package oracle.dss.rules;

import java.util.HashMap;

/**
 * <p>The values that rules look at, by key.
 * A discriminator reads the value it needs from the context, for example
 * the QDR under the key "QDR".
 **/
public class RuleContext extends HashMap<String, Object>
{
}
