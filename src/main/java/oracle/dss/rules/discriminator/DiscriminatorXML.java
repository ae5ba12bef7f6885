package oracle.dss.rules.discriminator;

import oracle.dss.rules.RuleContext;
import oracle.dss.util.xml.ObjectNode;

/**
 * <p>A discriminator decides whether a rule applies to a context, and can be
 * written to and read from an XML node.
 **/
public interface DiscriminatorXML
{
  /**
   * Applies the discriminator to the context.
   *
   * @param context the context on which to apply the discriminator.
   *
   * @return true if the discriminator applies to the context, false otherwise.
   **/
  public boolean applies(RuleContext context);

  /**
   * Creates a copy of the discriminator.
   **/
  public Object clone();

  /**
   * Returns the parameters in the form of an XML node.
   *
   * @param writeType true to write a value even when it is the default
   *
   * @param compact true to get an empty node rather than null when nothing
   *                is written
   *
   * @return the parameters in the form of an XML node.
   **/
  public ObjectNode getXML(boolean writeType, boolean compact);

  /**
   * Sets the parameters from an XML node.
   *
   * @param node the node that contains the parameters
   *
   * @return true if successful, false otherwise
   **/
  public boolean setXML(ObjectNode node);
}
