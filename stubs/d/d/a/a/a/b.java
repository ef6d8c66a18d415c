/*
 * Stand-in for the cloud speech recognizer's SDK (a server, not rebuilt; see d/b.java): where
 * the audio to recognise comes from.
 */
package d.d.a.a.a;

public enum b {
    QCloudSourceTypeData
}
