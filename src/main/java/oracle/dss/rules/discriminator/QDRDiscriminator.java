package oracle.dss.rules.discriminator;

import oracle.dss.rules.RuleContext;
import oracle.dss.util.QDR;
import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.ObjectNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * <p>This discriminator compares an {@link QDR} with the
 * {@link QDR} of the context to see if it applies.
 * It compares the two using one of the set operators below.
 * {@link #SUBSET}, {@link #PROPER_SUBSET},
 * {@link #PROPER_SUPERSET}, {@link #EQUALS},
 * {@link #SUPERSET}.  The default operator is {@link #EQUALS}.
 **/
public class QDRDiscriminator implements DiscriminatorXML
{
  /**
   * Create a QDRDiscriminator.  The set operator used is EQUALS.
   **/
  public QDRDiscriminator()
  {

  }

  /**
   * Created a QDRDiscriminator with a specified QDR and set operator.
   *
   * @param qdr the QDR to compare with
   *
   * @param setOperator the set operator to use
   *
   **/
  public QDRDiscriminator(QDR qdr, int setOperator)
  {
    // Stores a clone rather than the caller's reference; a null QDR stays null. The operator is
    // not range-checked here, unlike setSetOperator.
    m_QDR = (qdr == null) ? qdr : (QDR)qdr.clone();
    m_setOperator = setOperator;
  }

  /**
   * Creates a copy of the discriminator.
   **/
  public Object clone()
  {
    // Going through the constructor clones m_QDR again, so the copy and the original do not share
    // a QDR reference.
    return new QDRDiscriminator(m_QDR, m_setOperator);
  }

  /**
   * We need a subset relationship.
   **/
  public static final int SUBSET = 0;
  /**
   * We need a proper subset relationship.
   **/
  public static final int PROPER_SUBSET = 1;
  /**
   * We need a proper superset relationship.
   **/
  public static final int PROPER_SUPERSET = 2;
  /**
   * We need an equal relationship.
   **/
  public static final int EQUALS = 3;
  /**
   * We need a superset relationship.
   **/
  public static final int SUPERSET = 4;

  /**
   * Associate a QDR with the discriminator.
   *
   * @param qdr the QDR to use
   **/
  public void setQDR(QDR qdr)
  {
    m_QDR = (qdr == null) ? qdr : (QDR)qdr.clone();
  }

  /**
   * Get the QDR associated with the discriminator.
   **/
  public QDR getQDR()
  {
    // Returns the stored reference, not a copy. Changes made through it affect this discriminator,
    // and setXML relies on that.
    return m_QDR;
  }

  /**
   * Associate a set operator with the discriminator.
   *
   * @param setOperator the set operator to use
   **/
  public void setSetOperator(int setOperator)
  {
    // Values outside SUBSET..SUPERSET (0..4) are ignored silently, and the previous operator is
    // kept.
    if (setOperator < 0 || setOperator > SUPERSET)
      return;

    m_setOperator = setOperator;
  }

  /**
   * Get the set operator associated with the discriminator.
   **/
  public int getSetOperator()
  {
    return m_setOperator;
  }

  /**
   * Apply the discriminator to the context.
   *
   * @param context the context on which to apply the discriminator.
   *
   * @return true if the discriminator applies to the context, false otherwise.
   **/
  public boolean applies(RuleContext context)
  {
    // A discriminator with no QDR never applies, whatever the operator.
    if (m_QDR == null)
      return false;

    // The context value under the key "QDR" is passed to the comparisons as is, even when it is
    // absent.
    QDR qdr = (QDR)context.get("QDR");
    switch (m_setOperator)
    {
      case SUBSET:
        return m_QDR.isSubsetOf(qdr);
      case PROPER_SUBSET:
        return m_QDR.isProperSubsetOf(qdr);
      case PROPER_SUPERSET:
        return m_QDR.isProperSupersetOf(qdr);
      case EQUALS:
        return m_QDR.equals(qdr);
      case SUPERSET:
        return m_QDR.isSupersetOf(qdr);
      // An out-of-range operator can only come from the constructor. It is treated as EQUALS.
      default:
        return m_QDR.equals(qdr);
    }
  }

  //--------------------------------------------------------------------------
  // XML
  //--------------------------------------------------------------------------

  protected static final int setOperator = 0;

  /** XML representation used in getXML() and setXML()
   */
  protected static final String setOperatorProperty = "setOperator";

  /**
   * SUBSET value used in setXML() and getXML()
   */
   protected static final String subset = "SUBSET";
  /**
   * PROPER_SUBSET value used in setXML() and getXML()
   */
   protected static final String proper_subset = "PROPER_SUBSET";
  /**
   * PROPER_SUPERSET value used in setXML() and getXML()
   */
   protected static final String proper_superset = "PROPER_SUPERSET";
  /**
   * EQUALS value used in setXML() and getXML()
   */
   protected static final String equals = "EQUALS";
  /**
   * SUPERSET value used in setXML() and getXML()
   */
   protected static final String superset = "SUPERSET";

  /**
   * Sets the qdr discriminator
   */
  public boolean setXML(ObjectNode onde)
  {
    PropertyNode pnde;
    ContainerNode cnde;

    // First, set the setOperator, if it's present
    pnde = onde.getProperty(setOperatorProperty);
    if (pnde != null)
    {
      String value = pnde.getValueAsString();
      // Matching is exact and case sensitive. An unrecognized or missing value leaves the current
      // operator unchanged.
      if (subset.equals(value))
        setSetOperator(SUBSET);
      else if (proper_subset.equals(value))
        setSetOperator(PROPER_SUBSET);
      else if (proper_superset.equals(value))
        setSetOperator(PROPER_SUPERSET);
      else if (equals.equals(value))
        setSetOperator(EQUALS);
      else if (superset.equals(value))
        setSetOperator(SUPERSET);
    }

    // We also need the QDR
    cnde = onde.getContainer("QDR");
    if (cnde!= null)
    {
       // An existing QDR is updated in place through the reference from getQDR. Otherwise a new
       // QDR is built, and setQDR stores a clone of it.
       if (getQDR() != null)
       {
        getQDR().setXML(null,cnde);
       }
       else
       {
         QDR l_qdr = new QDR();
         l_qdr.setXML(null,cnde);
         setQDR(l_qdr);
       }
    }

    // All set
    return true;
  }

  /**
   * QDRDiscriminator
   */
  public static final String NAME_QDRDISCRIMINATOR = "QDRDiscriminator";

  /**
   * Gets the information about the qdr
   */
  public ObjectNode getXML(boolean writeType, boolean compact)
  {
    // Create an ObjectNode
    ObjectNode onde = new ObjectNode(NAME_QDRDISCRIMINATOR);

    // Tracks whether anything has been written
    boolean wrote = false;

    // Write QDR first
    if (getQDR() != null)
    {
     ContainerNode cnde = getQDR().getXML(null);
     if (cnde != null)
     {
      onde.addContainer(cnde);
      wrote = true;
     }
    }

    // Now we write the setOperator

    if (writeType || wrote || getSetOperator() != EQUALS)
    {
      // The operator is written when the type is requested, when a QDR was written, or when it is
      // not the default EQUALS. A default-constructed discriminator therefore writes nothing.
      if (getSetOperator() == SUBSET)
        onde.addProperty(setOperatorProperty, subset);
      else if (getSetOperator() == PROPER_SUBSET)
        onde.addProperty(setOperatorProperty, proper_subset);
      else if (getSetOperator() == PROPER_SUPERSET)
        onde.addProperty(setOperatorProperty, proper_superset);
      else if (getSetOperator() == EQUALS)
        onde.addProperty(setOperatorProperty, equals);
      else if (getSetOperator() == SUPERSET)
        onde.addProperty(setOperatorProperty, superset);
      // This is set even when the operator is out of range and no property was added.
      wrote = true;
    }

    if (wrote)
     return onde;

    // If nothing was written, compact output gets an empty node, while non-compact output gets
    // null.
    if(compact)
       return onde;

    return null;
  }

  //--------------------------------------------------------------------------
  // Data
  //--------------------------------------------------------------------------

  protected QDR m_QDR;
  /**
   * EQUALS is the default, both for the no-argument constructor and when XML gives no operator.
   */
  protected int m_setOperator = EQUALS;
}
