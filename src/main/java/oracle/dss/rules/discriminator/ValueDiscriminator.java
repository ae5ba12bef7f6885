package oracle.dss.rules.discriminator;

import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;

/**
 *
 * <p>Base class for discriminators that compare values using a
 * relational operator.
 * To define which relational operator to use, call {@link #setRelOperator}.
 * Possible values are {@link #EQ}, {@link #LT}, {@link #LE},
 * {@link #GT}, {@link #GE}, {@link #NE}.
 **/
public abstract class ValueDiscriminator implements DiscriminatorXML
{
  /**
   * This discriminator requires no property values.
   **/
  public ValueDiscriminator()
  {

  }

  /**
   * @param relOperator the relational operator.
   **/
  public ValueDiscriminator(int relOperator)
  {
    // Not range-checked, unlike setRelOperator, so any int can be stored here.
    m_relOperator = relOperator;

  }

  /**
   * Subclasses must return an independent copy, including their operator.
   */
  public abstract Object clone();

  /** 
   * Equal relation for relational operator.
   **/
  public static final int EQ = 0;
  /**
   * Less than relation for relational operator.
   **/
  public static final int LT = 1;
  /**
   * Less than or equal relation for relational operator.
   **/
  public static final int LE = 2;
  /**
   * Greater than relation for relational operator.
   **/
  public static final int GT = 3;
  /**
   * Greater than or equal relation for relational operator.
   **/
  public static final int GE = 4;
  /**
   * Not equal relation for relational operator.
   **/
  public static final int NE = 5;

  /**
   * Gets the relational operator associated with the value discriminator.
   *
   * @return the relational operator.
   **/
  public int getRelOperator()
  {
    return m_relOperator;
  }

  /**
   * Sets the relational operator used to compare values.
   *
   * @param operator the relational operator.
   **/
  public void setRelOperator(int operator)
  {
    // Valid operators are EQ..NE inclusive (0..5). Anything else is ignored silently, and the
    // previous operator is kept.
    if (operator < EQ || operator > NE)
      return;

    m_relOperator = operator;
  }

  /**
   * Returns the parameters in the form of an XML node.
   *
   * @return the parameters in the form of an XML node.
   **/
  public abstract ObjectNode getXML(boolean writeType, boolean compact);

  /**
   * Sets the parameters from an XML node.
   *
   * @param node the node that contains the parameters
   *
   * @return true if successful, false otherwise
   **/
  public abstract boolean setXML(ObjectNode node);

  /**
   * Applies the discriminator to the context.
   *
   * @param context the context from which to get the target value.
   *
   * @return true if it applies, false if it doesn't.
   **/
  public abstract boolean applies(RuleContext context);

  /**
   * EQ is the default when no operator is given or set.
   */
  protected int m_relOperator = EQ;
}
