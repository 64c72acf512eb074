// The Android step of the build, run by gmavenplus in generate-sources, with no Android SDK:
// 1) resolves build/libraries.txt and puts the classes of its jars and AARs in target/classes (the
//    classes of test-scoped AARs that Robolectric brings in target/test-classes);
// 2) compiles the app's res with the AARs' res by Debian's aapt (v1), pinning the ids of the two R
//    classes in src/main/java with a generated public.xml;
// 3) writes the libraries' R classes and Robolectric's com/android/tools/test_config.properties.
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.file.Files
import java.util.zip.*
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.resolution.ArtifactRequest

File base = project.basedir, target = new File(project.build.directory), work = new File(target, 'aapt')
File classes = new File(project.build.outputDirectory), testClasses = new File(project.build.testOutputDirectory)
File manifest = new File(base, 'src/main/AndroidManifest.xml'), rGen = new File(target, 'generated-sources/r')
String appPackage = 'com.norbero.app'
def srcR = ['com/norbero/app/R.java', 'androidx/coordinatorlayout/R.java']

def unzip = { File zip, File dest, Closure<Boolean> take ->
    new ZipFile(zip).withCloseable { zf -> zf.entries().findAll { !it.directory && take(it.name) }.each { e ->
        File out = new File(dest, e.name); out.parentFile.mkdirs()
        zf.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
    } }
}

// 1: the libraries
def repo = session.container.lookup(RepositorySystem)
def requests = new File(base, 'build/libraries.txt').readLines()*.trim().findAll { it }.collect {
    def (g, a, v, type) = it.split(':')
    new ArtifactRequest(new DefaultArtifact(g, a, type, v), project.remoteProjectRepositories, null)
}
def resolved = repo.resolveArtifacts(session.repositorySession, requests)*.artifact.collect { [file: it.file, type: it.extension, test: false] }
resolved += project.artifacts.findAll { it.type == 'aar' }.collect { [file: it.file, type: 'aar', test: it.scope == 'test'] }
def signature = { String n -> n ==~ /(?i)META-INF\/(MANIFEST\.MF|.*\.(SF|RSA|DSA))|(.*\/)?module-info\.class/ }
def libs = []
resolved.each { lib ->
    if (lib.type != 'aar') { unzip(lib.file, classes) { !signature(it) }; return }
    File dir = new File(target, 'aars/' + lib.file.name - '.aar')
    if (!new File(dir, 'AndroidManifest.xml').exists()) unzip(lib.file, dir) { true }
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }
    jars.findAll { it.exists() }.each { unzip(it, lib.test ? testClasses : classes) { !signature(it) } }
    File rTxt = new File(dir, 'R.txt')
    if (!lib.test) libs << [dir: dir, res: new File(dir, 'res'), rTxt: rTxt, size: rTxt.exists() ? rTxt.readLines().size() : 0,
                            pkg: (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]]
}

// 2a: the libraries' res, patched for aapt v1 and the API 29 framework-res
Map<String, String> macros = [:]
def resLibs = libs.findAll { it.res.isDirectory() }.sort { x, y -> y.size <=> x.size ?: x.dir.name <=> y.dir.name }
resLibs.each { l -> l.res.eachDirMatch(~/values.*/) { d -> d.eachFileMatch(~/.*\.xml/) { f ->
    (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() } } } }
def inline = { String s -> s.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '').replaceAll(/@macro\/([\w.]+)/) { all, n ->
    String v = macros[n]; while (v.startsWith('@macro/')) v = macros[v.substring(7)]; v } }
File patched = new File(work, 'res'); patched.deleteDir()
resLibs.each { l -> l.res.eachDir { d ->
    if (d.name.split('-').any { it ==~ /v(\d+)/ && (it.substring(1) as int) > 29 }) return
    File od = new File(patched, "${l.dir.name}/${d.name}"); od.mkdirs()
    d.eachFile { f ->
        File of = new File(od, f.name)
        if (!f.name.endsWith('.xml')) { of.bytes = f.bytes; return }
        String s = inline(f.getText('UTF-8'))
        if (d.name.startsWith('values')) {
            s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                 .replaceAll(/<dimen name="([^"]+)">([-0-9.]+%p?)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
                 .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                 .replaceAll(/<attr name="android:lStar"\s*\/>/, '<attr format="float" name="android_lStar"/>')
                 .replaceAll(/(?s)<declare-styleable name="[^"]+">.*?<\/declare-styleable>/) { String ds ->
                     def seen = [] as Set
                     ds.replaceAll(/<attr name="(android:[^"]+)"\s*\/>/) { all, n -> seen.add(n) ? all : '' } }
        } else s = s.replaceAll(/"@id\//, '"@+id/')
        of.setText(s, 'UTF-8')
    }
} }

// 2b: the app's res with a public.xml that pins every id of the R classes in src/main/java. aapt
// wants attr as type 0x01, but those classes have anim at 0x7f01 and attr at 0x7f03: the two are
// pinned the other way round here and swapped back in what aapt builds.
def swap = { int v -> int t = v >>> 16; t == 0x7f01 ? v & 0xFFFF | 0x7f030000 : t == 0x7f03 ? v & 0xFFFF | 0x7f010000 : v }
File appRes = new File(work, 'app'); appRes.deleteDir()
File src = new File(base, 'src/main/res')
src.eachFileRecurse { f -> if (f.file) { File o = new File(appRes, src.toPath().relativize(f.toPath()).toString()); o.parentFile.mkdirs(); o.bytes = f.bytes } }
def pub = new StringBuilder('<resources>\n')
srcR.each { path ->
    String type = null
    new File(base, 'src/main/java/' + path).eachLine { line ->
        def c = line =~ /class (\w+) \{/
        if (c) type = c[0][1]
        def m = line =~ /public static int (\w+) = (\d+);/
        if (!m || type == 'styleable') return
        String name = type == 'style' ? m[0][1].replace('_', '.') : m[0][1]
        pub << "<public type=\"$type\" name=\"$name\" id=\"${String.format('0x%08x', swap(m[0][2] as int))}\"/>\n"
        if (type == 'id') pub << "<item type=\"id\" name=\"$name\"/>\n"
    }
}
new File(appRes, 'values').mkdirs()
new File(appRes, 'values/public.xml').text = (pub << '</resources>\n').toString()

File apk = new File(work, 'resources.ap_'), javaOut = new File(work, 'java')
javaOut.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest.path,
           '-I', '/usr/share/android-framework-res/framework-res.apk', '-J', javaOut.path, '-F', apk.path,
           '--output-text-symbols', work.path, '-S', appRes.path] + resLibs.collectMany { ['-S', new File(patched, it.dir.name).path] }
def proc = new ProcessBuilder(cmd*.toString()).redirectErrorStream(true).start()
String out = proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n$out")

// 2c: the swap back, in resources.arsc, in every compiled XML file and in R.txt
def fixValue = { ByteBuffer b, int off -> if ((b.get(off + 3) & 0xFF) in [1, 2, 7, 8]) b.putInt(off + 4, swap(b.getInt(off + 4))) }
def fixArsc = { byte[] data ->
    def b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
    for (int pos = b.getShort(2) & 0xFFFF; pos < data.length; pos += b.getInt(pos + 4)) {
        if ((b.getShort(pos) & 0xFFFF) != 0x0200 || b.getInt(pos + 8) != 0x7f) continue
        int strings = pos + b.getInt(pos + 268), offsets = strings + (b.getShort(strings + 2) & 0xFFFF)
        int first = b.getInt(offsets); b.putInt(offsets, b.getInt(offsets + 8)); b.putInt(offsets + 8, first)
        int end = pos + b.getInt(pos + 4)
        for (int q = pos + (b.getShort(pos + 2) & 0xFFFF); q < end; q += b.getInt(q + 4)) {
            int t = b.getShort(q) & 0xFFFF, h = b.getShort(q + 2) & 0xFFFF
            if (t != 0x0201 && t != 0x0202) continue
            int id = b.get(q + 8); if (id == 1 || id == 3) b.put(q + 8, (byte) (4 - id))
            if (t != 0x0201) continue
            int count = b.getInt(q + 12), entries = q + b.getInt(q + 16)
            for (int i = 0; i < count; i++) {
                int eo = b.getInt(q + h + 4 * i); if (eo == -1) continue
                int e = entries + eo, size = b.getShort(e) & 0xFFFF
                if ((b.getShort(e + 2) & 1) == 0) { fixValue(b, e + size); continue }
                b.putInt(e + 8, swap(b.getInt(e + 8)))
                for (int k = 0; k < b.getInt(e + 12); k++) { int m = e + size + 12 * k; b.putInt(m, swap(b.getInt(m))); fixValue(b, m + 4) }
            }
        }
    }
    data
}
def fixXml = { byte[] data ->
    def b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
    if (data.length < 8 || b.getShort(0) != 3) return data
    for (int pos = b.getShort(2) & 0xFFFF; pos < data.length; pos += b.getInt(pos + 4)) {
        int t = b.getShort(pos) & 0xFFFF, h = b.getShort(pos + 2) & 0xFFFF
        if (t == 0x0180) for (int i = pos + h; i < pos + b.getInt(pos + 4); i += 4) b.putInt(i, swap(b.getInt(i)))
        else if (t == 0x0102) {
            int x = pos + h, start = b.getShort(x + 8) & 0xFFFF, size = b.getShort(x + 10) & 0xFFFF
            for (int k = 0; k < (b.getShort(x + 12) & 0xFFFF); k++) fixValue(b, x + start + size * k + 12)
        } else if (t == 0x0104) fixValue(b, pos + h + 4)
    }
    data
}
File fixed = new File(work, 'resources-fixed.ap_')
new ZipFile(apk).withCloseable { zin -> new ZipOutputStream(fixed.newOutputStream()).withCloseable { zout ->
    zin.entries().each { e ->
        byte[] d = zin.getInputStream(e).bytes
        d = e.name == 'resources.arsc' ? fixArsc(d) : e.name.endsWith('.xml') ? fixXml(d) : d
        def ne = new ZipEntry(e.name)
        if (e.method == ZipEntry.STORED) {
            def crc = new CRC32(); crc.update(d)
            ne.method = ZipEntry.STORED; ne.size = ne.compressedSize = d.length; ne.crc = crc.value
        }
        zout.putNextEntry(ne); zout.write(d); zout.closeEntry()
    }
} }

// 3: the libraries' R classes, with the values of the final table, and Robolectric's settings
Map<String, String> table = [:]
new File(work, 'R.txt').eachLine { line ->
    line = line.replaceAll(/0x7f0[0-9a-f]{5}/) { String.format('0x%08x', swap(Integer.parseUnsignedInt(it.substring(2), 16))) }
    def m = line =~ /^int(\[\])? (\w+ \w+) (.*)$/
    if (m) table[m[0][2]] = m[0][3]
}
rGen.deleteDir()
Set<String> own = srcR.collect { it.replace('/R.java', '').replace('/', '.') } as Set
libs.findAll { it.size > 0 && !(it.pkg in own) }.groupBy { it.pkg }.each { pkg, ls ->
    Map<String, Set<String>> byType = [:].withDefault { [] as LinkedHashSet }
    ls.each { l -> l.rTxt.eachLine { line ->
        def m = line =~ /^int(\[\])? (\w+) (\w+) /
        if (!m) return
        String value = table["${m[0][2]} ${m[0][3]}".toString()] ?: (m[0][1] ? '{}' : '0')
        byType[m[0][2]] << "public static int${m[0][1] ?: ''} ${m[0][3]} = ${value.replace('{ ', '{').replace(' }', '}')};"
    } }
    File f = new File(rGen, pkg.replace('.', '/') + '/R.java'); f.parentFile.mkdirs()
    f.text = "package $pkg;\npublic final class R {\n" + byType.collect { type, decls ->
        "public static final class $type {\n${decls.join('\n')}\n}\n" }.join() + "}\n"
}
project.addCompileSourceRoot(rGen.path)
project.addCompileSourceRoot(new File(base, 'stubs').path)
File cfg = new File(testClasses, 'com/android/tools/test_config.properties'); cfg.parentFile.mkdirs()
cfg.text = "android_merged_manifest=${manifest.path}\nandroid_resource_apk=${fixed.path}\nandroid_custom_package=$appPackage\n"
