/*
 * Checks through a bare subclass that a new ValueDiscriminator starts at EQ. It also checks that
 * setRelOperator ignores values just outside EQ and NE, which the test treats as the two ends.
 */
package oracle.dss.rules.discriminator;

import static org.junit.Assert.assertEquals;

import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;
import org.junit.Test;

public class ValueDiscriminatorTest
{
  /**
   * The stubs only let the class be created; none is called here.
   */
  private static class Discriminator extends ValueDiscriminator
  {
    public Object clone() { return null; }
    public ObjectNode getXML(boolean writeType, boolean compact) { return null; }
    public boolean setXML(ObjectNode node) { return false; }
    public boolean applies(RuleContext context) { return false; }
  }

  @Test
  public void setRelOperatorIgnoresOutOfRange()
  {
    ValueDiscriminator discriminator = new Discriminator();
    assertEquals(ValueDiscriminator.EQ, discriminator.getRelOperator());
    discriminator.setRelOperator(ValueDiscriminator.NE);
    discriminator.setRelOperator(ValueDiscriminator.NE + 1);
    discriminator.setRelOperator(ValueDiscriminator.EQ - 1);
    assertEquals(ValueDiscriminator.NE, discriminator.getRelOperator());
  }
}
