package belritor.pdf.compressor.compress.file.pdf;

// downloadservice's job: an httpjob, sent and completed by httputils2service.
public class hj extends httpjob{
}
