#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied
into target/aar (classes into target/classes), compiles the libraries' and the app's resources with
Debian's aapt2 against framework-res.apk (API 29), writes R.java for every package, the resource
package Robolectric reads, and builds src/main/jni/btcommon.c."""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_R_PACKAGES = ['unnamed', 'com.norrinix.vip', 'com.norrinix.audio']
LOCALE = re.compile(r'-(?:[a-z]{2,3}(?:-r[A-Z]{2})?|b\+[A-Za-z+0-9]+)(?=-|$)')


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('%s\n%s%s' % (' '.join(cmd[:3]), r.stdout, r.stderr))


def keep_dir(name):
    """Resource folders aapt2 of API 29 can read: no -v30+ qualifiers, no translations."""
    m = re.search(r'-v(\d+)', name)
    if m and int(m.group(1)) >= 30:
        return False
    return not LOCALE.search(name[name.find('-'):]) if '-' in name else True


def fix_xml(text, macros):
    """Inlines Material's macros and drops android:lStar, which API 29's framework lacks."""
    text = re.sub(r'<macro name="([^"]+)">([^<]*)</macro>\s*', '', text)
    while '@macro/' in text:
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    return text


def unpack():
    classes = os.path.join(T, 'classes')
    os.makedirs(classes, exist_ok=True)
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aar', '*'))):
        name = os.path.basename(aar)
        if name.endswith('.jar'):
            zipfile.ZipFile(aar).extractall(classes)
            continue
        out = os.path.join(T, 'aar-x', name[:-4])
        if not os.path.isdir(out):
            zipfile.ZipFile(aar).extractall(out)
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')
                                            or n.endswith('.kotlin_module')])
        libs.append(out)
    return libs


def res_stamp():
    h = hashlib.sha1()
    for top in ('src/main/res', 'src/main/assets', 'src/main/AndroidManifest.xml', 'build/ids.txt', 'build/prepare.py'):
        for f in sorted(glob.glob(os.path.join(ROOT, top, '**'), recursive=True)) + [os.path.join(ROOT, top)]:
            if os.path.isfile(f):
                h.update(f.encode()); h.update(open(f, 'rb').read())
    return h.hexdigest()


def compile_res(libs):
    stamp_file = os.path.join(T, 'res.stamp')
    stamp = res_stamp()
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp:
        return
    work = os.path.join(T, 'res-work')
    shutil.rmtree(work, ignore_errors=True)
    # Compiled classes inline R's constants: new ids mean javac must compile every source again.
    shutil.rmtree(os.path.join(T, 'maven-status'), ignore_errors=True)
    macros = {}
    for lib in libs:
        for f in glob.glob(os.path.join(lib, 'res', 'values*', '*.xml')):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2)
    flats, packages = [], []
    for lib in libs + [os.path.join(ROOT, 'src', 'main')]:
        res = os.path.join(lib, 'res')
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if os.path.exists(manifest) and lib.startswith(T):
            pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if pkg and os.path.isdir(res):
                packages.append(pkg.group(1))
        if not os.path.isdir(res):
            continue
        dst = os.path.join(work, 'res', os.path.basename(lib))
        os.makedirs(dst, exist_ok=True)
        for d in os.listdir(res):
            if not keep_dir(d):
                continue
            os.makedirs(os.path.join(dst, d), exist_ok=True)
            for f in os.listdir(os.path.join(res, d)):
                src = os.path.join(res, d, f)
                if f.endswith('.xml'):
                    text = fix_xml(open(src, encoding='utf-8').read(), macros)
                    open(os.path.join(dst, d, f), 'w', encoding='utf-8').write(text)
                else:
                    shutil.copy(src, os.path.join(dst, d, f))
        flat = os.path.join(work, os.path.basename(lib) + '.zip')
        run('aapt2', 'compile', '--dir', dst, '-o', flat)
        flats.append(flat)
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt2', 'link', '-o', os.path.join(T, 'resources.ap_'), '-I', FRAMEWORK,
           '--manifest', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '--java', gen, '--auto-add-overlay', '--no-version-vectors',
           '--stable-ids', os.path.join(ROOT, 'build', 'ids.txt'),
           '--extra-packages', ':'.join(sorted(set(packages + APP_R_PACKAGES)))]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for f in flats:
        cmd += ['-R', f]
    run(*cmd)
    r_files = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
    for r in r_files:
        text = open(r, encoding='utf-8').read()
        m = re.search(r'public static final int ColorStateListItem_lStar=(\d+);', text)
        if m and 'ColorStateListItem_android_lStar' not in text:
            text = text.replace(m.group(0), m.group(0) + '\n    public static final int '
                                'ColorStateListItem_android_lStar=%s;' % m.group(1))
            open(r, 'w', encoding='utf-8').write(text)
    run('javac', '-nowarn', '--release', '17', '-encoding', 'UTF-8', '-d', os.path.join(T, 'classes'), *r_files)
    props = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(props, exist_ok=True)
    open(os.path.join(props, 'test_config.properties'), 'w').write(
        'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.norrinix.trans\n'
        % (os.path.join(T, 'resources.ap_'), os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')))
    open(stamp_file, 'w').write(stamp)


def native():
    out = os.path.join(T, 'native', 'libbtcommon.so')
    src = os.path.join(ROOT, 'src', 'main', 'jni', 'btcommon.c')
    if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(src):
        return
    java_home = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    run('gcc', '-O2', '-shared', '-fPIC', '-I' + os.path.join(java_home, 'include'),
        '-I' + os.path.join(java_home, 'include', 'linux'), '-o', out, src)


if __name__ == '__main__':
    native()
    compile_res(unpack())
