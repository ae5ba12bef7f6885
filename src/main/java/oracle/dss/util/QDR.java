package oracle.dss.util;

import java.util.HashMap;
import java.util.Map;

import oracle.dss.util.xml.ContainerNode;
import oracle.dss.util.xml.PropertyNode;

/**
 * <p>A qualified data reference: a set of dimension to member pairs that
 * names a cell or a slice of data.
 **/
public class QDR extends HashMap<String, String>
{
  /**
   * Whether every pair of this QDR is in another.
   *
   * @param qdr the QDR to compare with
   *
   * @return true if this QDR is a subset of qdr, false otherwise or if qdr is null.
   **/
  public boolean isSubsetOf(QDR qdr)
  {
    if (qdr == null)
      return false;

    for (Map.Entry<String, String> pair : entrySet())
    {
      if (!pair.getValue().equals(qdr.get(pair.getKey())))
        return false;
    }
    return true;
  }

  /**
   * Whether this QDR is a subset of another that holds a pair more.
   *
   * @param qdr the QDR to compare with
   **/
  public boolean isProperSubsetOf(QDR qdr)
  {
    return isSubsetOf(qdr) && qdr.size() > size();
  }

  /**
   * Whether every pair of another QDR is in this one.
   *
   * @param qdr the QDR to compare with
   **/
  public boolean isSupersetOf(QDR qdr)
  {
    return qdr != null && qdr.isSubsetOf(this);
  }

  /**
   * Whether this QDR is a superset of another and holds a pair more.
   *
   * @param qdr the QDR to compare with
   **/
  public boolean isProperSupersetOf(QDR qdr)
  {
    return qdr != null && qdr.isProperSubsetOf(this);
  }

  /**
   * Gets the QDR as a container named "QDR", with one property a pair.
   *
   * @param options not used; callers pass null
   **/
  public ContainerNode getXML(Object options)
  {
    ContainerNode cnde = new ContainerNode("QDR");
    for (Map.Entry<String, String> pair : entrySet())
      cnde.addProperty(pair.getKey(), pair.getValue());
    return cnde;
  }

  /**
   * Replaces the pairs of this QDR with the properties of a container.
   *
   * @param options not used; callers pass null
   *
   * @param cnde the container to read
   **/
  public void setXML(Object options, ContainerNode cnde)
  {
    clear();
    for (PropertyNode pnde : cnde.getProperties())
      put(pnde.getName(), pnde.getValueAsString());
  }
}
