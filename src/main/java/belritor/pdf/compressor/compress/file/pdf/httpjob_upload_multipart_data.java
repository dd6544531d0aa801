package belritor.pdf.compressor.compress.file.pdf;

// upload_multipart's job: an httpjob, sent and completed by httputils2service.
public class httpjob_upload_multipart_data extends httpjob{
}
