/*
 * Tests QDRDiscriminator through its public methods. It checks how each set operator compares the
 * discriminator's own QDR with the one under "QDR" in a RuleContext. It covers missing QDRs,
 * out-of-range operators and the XML round trip, and when getXML returns null. It also checks that
 * setQDR and clone do not share the map.
 */
package oracle.dss.rules.discriminator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import oracle.dss.rules.RuleContext;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ObjectNode;
import org.junit.Test;

public class QDRDiscriminatorTest
{
  /**
   * Reads pairs as alternating key and value, so an odd count would run past the array at pairs[i
   * + 1].
   */
  private static QDR qdr(String... pairs)
  {
    QDR qdr = new QDR();
    for (int i = 0; i < pairs.length; i += 2)
      qdr.put(pairs[i], pairs[i + 1]);
    return qdr;
  }

  private static RuleContext context(QDR qdr)
  {
    RuleContext context = new RuleContext();
    context.put("QDR", qdr);
    return context;
  }

  private static boolean applies(int operator, QDR own, QDR inContext)
  {
    return new QDRDiscriminator(own, operator).applies(context(inContext));
  }

  @Test
  public void appliesByEachSetOperator()
  {
    QDR small = qdr("Geography", "East");
    QDR large = qdr("Geography", "East", "Time", "2026");
    QDR other = qdr("Geography", "West");

    // The three boolean arrays line up with this array by index, so reordering one means
    // reordering all four.
    int[] operators = {QDRDiscriminator.SUBSET, QDRDiscriminator.PROPER_SUBSET,
                       QDRDiscriminator.PROPER_SUPERSET, QDRDiscriminator.EQUALS,
                       QDRDiscriminator.SUPERSET};
    // Own QDR small against a larger context QDR: for example, SUBSET holds because Geography East
    // is also in the larger QDR.
    boolean[] smallInLarge = {true, true, false, false, false};
    // The reverse case, own QDR large against a smaller context QDR, so only the superset
    // operators hold.
    boolean[] largeInSmall = {false, false, true, false, true};
    boolean[] sameQDR = {true, false, false, true, true};
    for (int i = 0; i < operators.length; i++)
    {
      assertEquals(smallInLarge[i], applies(operators[i], small, large));
      assertEquals(largeInSmall[i], applies(operators[i], large, small));
      assertEquals(sameQDR[i], applies(operators[i], small, qdr("Geography", "East")));
      // West disagrees with East on Geography, so no operator holds.
      assertFalse(applies(operators[i], small, other));
    }
  }

  @Test
  public void appliesWithMissingQDRsAndOutOfRangeOperator()
  {
    QDR east = qdr("Geography", "East");
    // The expectation is false both for a null own QDR and for a context with no "QDR" key.
    assertFalse(applies(QDRDiscriminator.SUBSET, null, east));
    assertFalse(new QDRDiscriminator(east, QDRDiscriminator.SUBSET).applies(new RuleContext()));
    // With operator 42 the expected results match EQUALS: an equal QDR applies, a larger one does
    // not.
    assertTrue(applies(42, east, qdr("Geography", "East")));
    assertFalse(applies(42, east, qdr("Geography", "East", "Time", "2026")));
  }

  @Test
  public void xmlRoundTripIntoFreshAndExistingDiscriminators()
  {
    QDRDiscriminator original = new QDRDiscriminator(qdr("Geography", "East", "Time", "2026"),
                                                     QDRDiscriminator.PROPER_SUPERSET);
    ObjectNode node = original.getXML(false, false);
    assertEquals(QDRDiscriminator.NAME_QDRDISCRIMINATOR, node.getName());

    QDRDiscriminator fresh = new QDRDiscriminator();
    assertTrue(fresh.setXML(node));
    assertEquals(QDRDiscriminator.PROPER_SUPERSET, fresh.getSetOperator());
    assertEquals(original.getQDR(), fresh.getQDR());

    // Reading into an already-set discriminator replaces both settings, so Product Tea must not
    // survive.
    QDRDiscriminator existing = new QDRDiscriminator(qdr("Product", "Tea"), QDRDiscriminator.EQUALS);
    existing.setXML(node);
    assertEquals(QDRDiscriminator.PROPER_SUPERSET, existing.getSetOperator());
    assertEquals(original.getQDR(), existing.getQDR());
  }

  @Test
  public void xmlRoundTripWithoutQDRKeepsOperator()
  {
    // With no QDR, only the operator can be written, and it must still read back.
    ObjectNode node = new QDRDiscriminator(null, QDRDiscriminator.SUBSET).getXML(false, false);
    QDRDiscriminator fresh = new QDRDiscriminator();
    fresh.setXML(node);
    assertEquals(QDRDiscriminator.SUBSET, fresh.getSetOperator());
  }

  @Test
  public void unknownOperatorNameKeepsCurrentOperator()
  {
    ObjectNode node = new ObjectNode(QDRDiscriminator.NAME_QDRDISCRIMINATOR);
    // Operator names are written in upper case, as "EQUALS" shows below, and the test expects
    // lower-case "subset" to leave SUPERSET in place.
    node.addProperty("setOperator", "subset");
    QDRDiscriminator discriminator = new QDRDiscriminator(null, QDRDiscriminator.SUPERSET);
    discriminator.setXML(node);
    assertEquals(QDRDiscriminator.SUPERSET, discriminator.getSetOperator());
  }

  @Test
  public void nothingWrittenGivesEmptyNodeOnlyWhenCompact()
  {
    QDRDiscriminator discriminator = new QDRDiscriminator();
    // A new discriminator has no QDR and the default EQUALS, so nothing is written unless
    // writeType or compact is true.
    assertNull(discriminator.getXML(false, false));
    ObjectNode node = discriminator.getXML(false, true);
    assertNotNull(node);
    assertTrue(node.getProperties().isEmpty());
    assertEquals("EQUALS", discriminator.getXML(true, false).getProperty("setOperator").getValueAsString());
  }

  @Test
  public void copiesDoNotShareQDRAndSettingsIgnoreOutOfRange()
  {
    QDR east = qdr("Geography", "East");
    QDRDiscriminator original = new QDRDiscriminator();
    // Changing east after setQDR must not reach the discriminator, so setQDR keeps a map of its
    // own.
    original.setQDR(east);
    east.put("Time", "2026");
    assertEquals(qdr("Geography", "East"), original.getQDR());

    QDRDiscriminator copy = (QDRDiscriminator)original.clone();
    original.getQDR().put("Product", "Tea");
    assertEquals(qdr("Geography", "East"), copy.getQDR());

    copy.setSetOperator(QDRDiscriminator.SUBSET);
    // The test expects 5 and -1 to leave SUBSET unchanged.
    copy.setSetOperator(5);
    copy.setSetOperator(-1);
    assertEquals(QDRDiscriminator.SUBSET, copy.getSetOperator());
  }
}
