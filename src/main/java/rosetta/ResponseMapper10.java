package rosetta;

public interface ResponseMapper10 {
  
  Metadata map(ProtocolDecoder dispatcher10);
}
